package red.materials.building.chengdu.com.buildingmaterialsblack;

import java.io.IOException;

import shopserver.ShopServer;

/**
 * The application under Robolectric: before the app starts, the shop's server replacement runs
 * in-process on a free loopback port (unless system property shop.server names a running one),
 * back at its seed data for each test.
 */
public class TestBuildingMaterialsApplication extends BuildingMaterialsApplication {
    static ShopServer server;

    @Override
    public void onCreate() {
        try {
            if (server == null && System.getProperty("shop.server") == null) {
                server = ShopServer.start(0);
                System.setProperty("shop.server", "http://127.0.0.1:" + server.port() + "/");
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (server != null) {
            server.shop().reset();
        }
        super.onCreate();
    }
}
