/*
 * Presenter requests for the settings screen: server-side logout and an app version lookup.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings;

public interface PreSettingI {

    void updateLoginById();//退出登陆

    void findAppVersion();
}
