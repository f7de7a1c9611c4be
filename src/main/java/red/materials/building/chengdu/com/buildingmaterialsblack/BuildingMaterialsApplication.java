package red.materials.building.chengdu.com.buildingmaterialsblack;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;

/**
 * Starts the image loader (without native code), the login store and the server address.
 */
public class BuildingMaterialsApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this, null, null, false);
        TempLoginConfig.init(this);
        TempRemoteApiFactory.init(BaseUriConfig.BASE_URL);
    }
}
