/*
 * Presenter contract for saving a new shipping address from the add-address screen.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress.comAddAddress;

/**
 * 添加地址界面接口
 */
public interface PreAddAddressI {
   void addAddress(String msadPhone,String msadDetailedAddr,String msadReceiverName,String msadAddrName,String msadIsDefault,String msadLng,String msadLat);
}
