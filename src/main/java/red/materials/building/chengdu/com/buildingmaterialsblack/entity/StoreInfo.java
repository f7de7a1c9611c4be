package red.materials.building.chengdu.com.buildingmaterialsblack.entity;

/**
 * A shop of the cart's grouped view; the cart shows one list without shop groups.
 */
public class StoreInfo {
}
