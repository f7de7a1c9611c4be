/*
 * Carries one page of the user's saved addresses: the result holds a list of address entries and a
 * count. Every value is a string with a getter and no setter.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;
import java.util.List;

/**
 * One page of the user's addresses; pageSize is the number of addresses.
 */
public class RespAddressList extends TempResponse {
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    /**
     * Either member may be null if it was never filled. The count is a String, so using it as a
     * number needs Integer.parseInt, which throws NumberFormatException on null or non-digit text.
     */
    public static class ResultEntity {
        private List<SourceEntity> source;
        private String pageSize;

        public List<SourceEntity> getSource() {
            return source;
        }

        public String getPageSize() {
            return pageSize;
        }

        public static class SourceEntity {
            private String msadId;
            private String msadAddrId;
            private String msadReceiverName;
            private String msadPhone;
            private String msadAddrName;
            private String msadDetailedAddr;
            /**
             * The default flag is text rather than a boolean, so it must be compared by value with
             * equals. The == operator compares references, not string content.
             */
            private String msadIsDefault;

            public String getMsadId() {
                return msadId;
            }

            public String getMsadAddrId() {
                return msadAddrId;
            }

            public String getMsadReceiverName() {
                return msadReceiverName;
            }

            public String getMsadPhone() {
                return msadPhone;
            }

            public String getMsadAddrName() {
                return msadAddrName;
            }

            public String getMsadDetailedAddr() {
                return msadDetailedAddr;
            }

            public String getMsadIsDefault() {
                return msadIsDefault;
            }
        }
    }
}
