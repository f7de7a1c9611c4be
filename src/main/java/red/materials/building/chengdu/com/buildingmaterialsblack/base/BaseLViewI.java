package red.materials.building.chengdu.com.buildingmaterialsblack.base;

import com.lf.tempcore.throwable.ExceptionEngine;

/**
 * What a presenter may ask of a screen with a paged list (TempRecyclerView).
 */
public interface BaseLViewI {
    void onLoadFinish();

    void onLoadDataError(ExceptionEngine.ApiException e);

    void onLoadDataSuccess();

    void toast(String message);
}
