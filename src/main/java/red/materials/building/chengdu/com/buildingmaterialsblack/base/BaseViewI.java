package red.materials.building.chengdu.com.buildingmaterialsblack.base;

import com.lf.tempcore.throwable.ExceptionEngine;

/**
 * What a presenter may ask of a screen: a message, a connection error and the progress dialog.
 */
public interface BaseViewI {
    void toast(String message);

    void showConntectError(ExceptionEngine.ApiException e);

    void showPro();

    void disPro();
}
