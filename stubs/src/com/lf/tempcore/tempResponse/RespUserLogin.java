package com.lf.tempcore.tempResponse;

/**
 * Stand-in for the maker's base library: the login answer, with the ids the app stores.
 */
public class RespUserLogin extends TempResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String museId;
        private String museOnlineTag;
        private String musePhone;
        private String museNickName;
        private String museImage;
        private String museUserType;

        public String getMuseId() {
            return museId;
        }

        public String getMuseOnlineTag() {
            return museOnlineTag;
        }

        public String getMusePhone() {
            return musePhone;
        }

        public String getMuseNickName() {
            return museNickName;
        }

        public String getMuseImage() {
            return museImage;
        }

        public String getMuseUserType() {
            return museUserType;
        }
    }
}
