/*
 * Screen the home presenter reports to: one success callback per home request, plus the toast and
 * connection-error methods inherited from BaseViewI.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.fragment.viewhome;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseViewI;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespFindBanner;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMessageCount;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespOrderCount;

public interface ViewHomeI extends BaseViewI {
    void findBannerSuccess(RespFindBanner data) ;

    void RespMessageCountSuccess(RespMessageCount data);

    void findOrderCountSuccess(RespOrderCount data) ;
}
