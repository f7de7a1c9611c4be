/*
 * Declares two address operations: updating an address from nine string fields, and deleting one
 * by its msadId.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress.comEditorsAddress;

public interface PreEditorsAddressI {
    void updateAddress(String msadId, String msadPhone, String msadDetailedAddr, String msadReceiverName, String msadAddrId, String msadAddrName, String msadIsDefault, String msadLng, String msadLat);
    void deleteAddress(String msadId);

}
