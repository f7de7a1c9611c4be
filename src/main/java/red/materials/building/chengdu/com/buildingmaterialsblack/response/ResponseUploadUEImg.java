/*
 * Holds a parsed upload answer whose result is a list, so one answer can carry several entries,
 * each exposing only its title.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;
import java.util.List;

/**
 * Uploaded files; title is the stored file name.
 */
public class ResponseUploadUEImg extends TempResponse {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
