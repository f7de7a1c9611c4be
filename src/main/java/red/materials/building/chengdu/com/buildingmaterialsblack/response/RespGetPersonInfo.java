/*
 * Carries the user's personal profile as seven string fields in one result object, each read
 * through its own getter.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * The user's personal info.
 */
public class RespGetPersonInfo extends TempResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String museNickName;
        private String musePhone;
        private String museImage;
        /**
         * Sex and birthday are plain text too, and no type or format is checked here. Any code
         * that reads them as a code or a date must parse them and handle null itself.
         */
        private String museSex;
        private String museBirthday;
        private String museAddress;
        private String museEmail;

        public String getMuseNickName() {
            return museNickName;
        }

        public String getMusePhone() {
            return musePhone;
        }

        public String getMuseImage() {
            return museImage;
        }

        public String getMuseSex() {
            return museSex;
        }

        public String getMuseBirthday() {
            return museBirthday;
        }

        public String getMuseAddress() {
            return museAddress;
        }

        public String getMuseEmail() {
            return museEmail;
        }
    }
}
