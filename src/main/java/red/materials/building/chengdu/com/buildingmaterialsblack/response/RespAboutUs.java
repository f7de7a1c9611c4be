/*
 * Carries the about-us reply as one result object with four string fields, read only through
 * getters. No code here assigns any field, so each stays null until it is filled from outside.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * The shop's about-us data.
 */
public class RespAboutUs extends TempResponse {
    /**
     * Stays null unless set from outside, so callers check it before reading any of the four
     * fields.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String sverVersionNo;
        private String proContext;
        private String proTel;
        private String proImage;

        public String getSverVersionNo() {
            return sverVersionNo;
        }

        public String getProContext() {
            return proContext;
        }

        public String getProTel() {
            return proTel;
        }

        public String getProImage() {
            return proImage;
        }
    }
}
