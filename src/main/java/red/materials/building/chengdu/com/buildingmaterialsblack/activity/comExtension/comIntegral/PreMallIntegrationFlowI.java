/*
 * Requests one page of point entries by page number and size.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comExtension.comIntegral;

public interface PreMallIntegrationFlowI {
    void findMallIntegrationFlow(String curpage, String pagesize);
}
