/*
 * Declares a paged list request that takes the page number and the page size as strings.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress.comAddressList;

public interface PreAddressListI {
    void getList(String page, String pageSize);


}
