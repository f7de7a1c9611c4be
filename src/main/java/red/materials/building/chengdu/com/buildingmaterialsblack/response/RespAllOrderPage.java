package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;
import java.util.List;
import red.materials.building.chengdu.com.buildingmaterialsblack.entity.ResOrder;

/**
 * One page of the user's orders of one state; pageLength is the number of pages.
 */
public class RespAllOrderPage extends TempResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ResOrder.ResultEntity> searchs;
        private String pageLength;

        public List<ResOrder.ResultEntity> getSearchs() {
            return searchs;
        }

        public String getPageLength() {
            return pageLength;
        }
    }
}
