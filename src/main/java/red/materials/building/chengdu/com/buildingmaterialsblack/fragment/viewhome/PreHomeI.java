/*
 * Presenter requests for the banner, the message count and the order count.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.fragment.viewhome;

public interface PreHomeI {
    void findBanner();

    void findMessageCount();

    void findOrderCount();
}
