/*
 * Presenter contract: fetch one page of system messages, with page values given as strings.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings.comMesssagesCenter.comSystemMessage;

public interface PreSystemMessageI {
    void findMallMessage(String page, String pagesize);
}
