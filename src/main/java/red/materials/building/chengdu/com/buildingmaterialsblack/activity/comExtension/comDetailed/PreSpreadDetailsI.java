/*
 * Presenter calls for paged referral data, each taking page number and page size as strings.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comExtension.comDetailed;

public interface PreSpreadDetailsI {
    void mySpreadDetails(String page,String pagesize);
    void mySpreadList(String page,String pagesize);
}
