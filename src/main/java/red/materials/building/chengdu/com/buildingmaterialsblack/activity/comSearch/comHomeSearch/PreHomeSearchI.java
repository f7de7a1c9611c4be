/*
 * Declares the one request a home-search presenter makes: a paged search for mall goods by title.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSearch.comHomeSearch;

public interface PreHomeSearchI {
    void searchMallGoods(String mgooTitle,String page,String pagesize);
}
