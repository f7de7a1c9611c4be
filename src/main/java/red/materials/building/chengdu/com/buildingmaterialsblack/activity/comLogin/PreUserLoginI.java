/*
 * Presenter contract for signing in with a username and password.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comLogin;

public interface PreUserLoginI {
    void userLogin(String username, String password);
}
