/*
 * Declares the result callbacks of the goods detail screen, one per server call, on top of
 * TempViewI.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.comShoopingdetail;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespListGuige;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespShoppingdetail;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespShoppingdetailComment;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespShoppingdetailYufen;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespmallCartCount;

/**
 * The goods detail screen; each callback comes with a flag 1 answer.
 */
public interface ViewShoppingDetailI extends TempViewI {
    void mallGoodsDetailsSuccess(RespShoppingdetail data);

    /**
     * The Yufen variant of the goods details has its own response type and callback, separate from
     * mallGoodsDetailsSuccess.
     */
    void mallGoodsDetailsYufenSuccess(RespShoppingdetailYufen data);

    /**
     * Collect add, collect delete and cart add answer with a bare TempResponse, so the screen
     * learns only that the call went through.
     */
    void saveMallCollectGoodsSuccess(TempResponse data);

    void deletemallCollectGoodsSuccess(TempResponse data);

    void findMallGoodsDetailCommentSuccess(RespShoppingdetailComment data);

    void getMallGoodsSpecifyListSuccess(RespListGuige data);

    void addMallCartGoodsSuccess(TempResponse data);

    void mallCartCountSuccess(RespmallCartCount data);
}
