/*
 * Presenter contract: fetch one page of order messages, given as strings.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings.comMesssagesCenter.comOrderMessage;

public interface PreOrderMessageI {

    void findMallOrderMessage(String page, String pagesize);
}
