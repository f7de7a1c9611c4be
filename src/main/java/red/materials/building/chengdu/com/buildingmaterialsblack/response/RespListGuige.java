/*
 * Carries the specs of one goods item as a bare list. Each entry pairs a spec id and name with its
 * price, all as strings.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;
import java.util.List;

/**
 * The specs of a goods item and their prices.
 */
public class RespListGuige extends TempResponse {
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public static class ResultEntity {
        private String mgspId;
        private String mgspName;
        /**
         * The price is text per spec, so a total for a quantity needs parsing first: "12.5" times
         * 4 gives 50.
         */
        private String price;

        public String getMgspId() {
            return mgspId;
        }

        public String getMgspName() {
            return mgspName;
        }

        public String getPrice() {
            return price;
        }
    }
}
