package red.materials.building.chengdu.com.buildingmaterialsblack.fragment.viewClassification;

/**
 * Requests category lists for a parent id, top or sub level.
 */
public interface PreClassificationI {

    void getListByPidOne(String pid);

    void getListByPidTwo(String pid);

}
