/*
 * Presenter contract for loading one page of wallet flow.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comWallet;

public interface PreWalletI {
    void findMemberEpurseFlow(String currentPage,String pageSize);
}
