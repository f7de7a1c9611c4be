/*
 * Holds an order response whose ResultEntity carries order-level strings (maorId, maorNo, pay
 * amount, delivery fee, maorItegrationAmount, buyer message, delivery mode and type, deliverNo,
 * optyName, pay date), one int mallOrderState_id, and four nested beans for the receiving address,
 * the detail lines, the color record and the delivier. Each nested class is a plain holder with
 * paired getters and setters, and nothing here computes or checks values, so every amount arrives
 * and leaves as the String it was given. The outer class extends TempResponse and adds only the
 * result object.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.entity;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResOrder extends TempResponse {

    /**
     * Null until setResult runs, so getResult().getX() chains need a null check first.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {
        private String maorId;
        private String maorNo;
        /**
         * maorPayAmount, maorDeliveryFee and maorItegrationAmount are Strings; no relation between
         * them and the detail-line totals is enforced here, and an unset one stays null rather
         * than zero.
         */
        private String maorPayAmount;
        private String maorDeliveryFee;
        private String maorItegrationAmount;

        /**
         * A single nested object rather than a list; null whenever none was set.
         */
        private MallOrderColorEntity mallOrderColor;

        private String maorBuyerMessage;
        /**
         * The only int field in ResultEntity: it defaults to 0 when unset, so 0 cannot be told
         * apart from a real state value of 0, and its accessors keep the underscore
         * (getMallOrderState_id).
         */
        private int mallOrderState_id;
        private String maorDeliveryMode;
        private String maorDeliveryType;
        /**
         * deliverNo is separate from maorNo; both are plain Strings with no format check.
         */
        private String deliverNo;

        private ReceivingAddressEntity receivingAddress;

        /**
         * Null until set; each entry is one detail line whose price, count and total are Strings,
         * so the list yields no sum by itself.
         */
        private List<MallOrderDetailListEntity> mallOrderDetailList;
        /**
         * The delivier spelling carries into the accessor names getDelivier and setDelivier.
         */
        private DelivierBean delivier;

        /**
         * optyName and maorPayDate are declared last while their accessors sit among the others;
         * field order has no effect on behavior.
         */
        private String optyName;
        private String maorPayDate;

        public DelivierBean getDelivier() {
            return delivier;
        }

        public void setDelivier(DelivierBean delivier) {
            this.delivier = delivier;
        }

        public String getMaorDeliveryFee() {
            return maorDeliveryFee;
        }

        public void setMaorDeliveryFee(String maorDeliveryFee) {
            this.maorDeliveryFee = maorDeliveryFee;
        }

        public String getMaorBuyerMessage() {
            return maorBuyerMessage;
        }

        public void setMaorBuyerMessage(String maorBuyerMessage) {
            this.maorBuyerMessage = maorBuyerMessage;
        }

        public String getMaorItegrationAmount() {
            return maorItegrationAmount;
        }

        public void setMaorItegrationAmount(String maorItegrationAmount) {
            this.maorItegrationAmount = maorItegrationAmount;
        }

        public MallOrderColorEntity getMallOrderColor() {
            return mallOrderColor;
        }

        public void setMallOrderColor(MallOrderColorEntity mallOrderColor) {
            this.mallOrderColor = mallOrderColor;
        }

        public String getMaorNo() {
            return maorNo;
        }

        public void setMaorNo(String maorNo) {
            this.maorNo = maorNo;
        }

        public ReceivingAddressEntity getReceivingAddress() {
            return receivingAddress;
        }

        public void setReceivingAddress(ReceivingAddressEntity receivingAddress) {
            this.receivingAddress = receivingAddress;
        }

        public String getMaorId() {
            return maorId;
        }

        public void setMaorId(String maorId) {
            this.maorId = maorId;
        }

        public String getMaorPayDate() {
            return maorPayDate;
        }

        public void setMaorPayDate(String maorPayDate) {
            this.maorPayDate = maorPayDate;
        }

        public String getMaorDeliveryMode() {
            return maorDeliveryMode;
        }

        public void setMaorDeliveryMode(String maorDeliveryMode) {
            this.maorDeliveryMode = maorDeliveryMode;
        }

        public String getMaorDeliveryType() {
            return maorDeliveryType;
        }

        public void setMaorDeliveryType(String maorDeliveryType) {
            this.maorDeliveryType = maorDeliveryType;
        }

        public String getDeliverNo() {
            return deliverNo;
        }

        public void setDeliverNo(String deliverNo) {
            this.deliverNo = deliverNo;
        }

        public int getMallOrderState_id() {
            return mallOrderState_id;
        }

        public void setMallOrderState_id(int mallOrderState_id) {
            this.mallOrderState_id = mallOrderState_id;
        }

        public String getMaorPayAmount() {
            return maorPayAmount;
        }

        public void setMaorPayAmount(String maorPayAmount) {
            this.maorPayAmount = maorPayAmount;
        }

        public String getOptyName() {
            return optyName;
        }

        public void setOptyName(String optyName) {
            this.optyName = optyName;
        }

        public List<MallOrderDetailListEntity> getMallOrderDetailList() {
            return mallOrderDetailList;
        }

        public void setMallOrderDetailList(List<MallOrderDetailListEntity> mallOrderDetailList) {
            this.mallOrderDetailList = mallOrderDetailList;
        }


        /**
         * Address bean with id, address id and name, phone, receiver name, detailed address, and
         * msadLng/msadLat, all as Strings, so any numeric use of the last two must parse them
         * first.
         */
        public static class ReceivingAddressEntity {
            private String msadId;
            private String msadAddrId;
            private String msadAddrName;
            private String msadPhone;

            /**
             * These accessors read msadLng and msadLat, which are declared further down; Java lets
             * methods use instance fields declared below them, so this order is legal.
             */
            public String getMsadLng() {
                return msadLng;
            }

            public void setMsadLng(String msadLng) {
                this.msadLng = msadLng;
            }

            public String getMsadLat() {
                return msadLat;
            }

            public void setMsadLat(String msadLat) {
                this.msadLat = msadLat;
            }

            public String getMsadAddrName() {
                return msadAddrName;
            }

            public void setMsadAddrName(String msadAddrName) {
                this.msadAddrName = msadAddrName;
            }

            public String getMsadId() {
                return msadId;
            }

            public void setMsadId(String msadId) {
                this.msadId = msadId;
            }

            public String getMsadPhone() {
                return msadPhone;
            }

            public void setMsadPhone(String msadPhone) {
                this.msadPhone = msadPhone;
            }

            private String msadReceiverName;
            private String msadDetailedAddr;
            private String msadLng;
            private String msadLat;


            public String getMsadAddrId() {
                return msadAddrId;
            }

            public void setMsadAddrId(String msadAddrId) {
                this.msadAddrId = msadAddrId;
            }


            public String getMsadReceiverName() {
                return msadReceiverName;
            }

            public void setMsadReceiverName(String msadReceiverName) {
                this.msadReceiverName = msadReceiverName;
            }

            public String getMsadDetailedAddr() {
                return msadDetailedAddr;
            }

            public void setMsadDetailedAddr(String msadDetailedAddr) {
                this.msadDetailedAddr = msadDetailedAddr;
            }
        }

        /**
         * One order line in which every field is a String, so a total such as price times count is
         * neither computed nor checked here: modePrice "12.5" and modeCount "2" sit beside
         * whatever modeTotalPrice was set, with no check that it equals "25".
         */
        public static class MallOrderDetailListEntity {
            /**
             * A String rather than a boolean, so callers compare its text instead of testing
             * truth.
             */
            private String isCommented;
            private String modeId;
            private String mgooTitle;
            private String mgooImg;
            private String mgspName;
            private String modePrice;
            private String modeCount;
            private String modeTotalPrice;

            public String getIsCommented() {
                return isCommented;
            }

            public void setIsCommented(String isCommented) {
                this.isCommented = isCommented;
            }

            public String getModeTotalPrice() {
                return modeTotalPrice;
            }

            public void setModeTotalPrice(String modeTotalPrice) {
                this.modeTotalPrice = modeTotalPrice;
            }

            public String getMgspName() {
                return mgspName;
            }

            public void setMgspName(String mgspName) {
                this.mgspName = mgspName;
            }

            public String getModeCount() {
                return modeCount;
            }

            public void setModeCount(String modeCount) {
                this.modeCount = modeCount;
            }

            public String getModePrice() {
                return modePrice;
            }

            public void setModePrice(String modePrice) {
                this.modePrice = modePrice;
            }

            public String getMgooTitle() {
                return mgooTitle;
            }

            public void setMgooTitle(String mgooTitle) {
                this.mgooTitle = mgooTitle;
            }


            public String getModeId() {
                return modeId;
            }

            public void setModeId(String modeId) {
                this.modeId = modeId;
            }

            public String getMgooImg() {
                return mgooImg;
            }

            public void setMgooImg(String mgooImg) {
                this.mgooImg = mgooImg;
            }
        }

        /**
         * Holds mallOrderColorNo, mcolColor, mcolMoney and mcolMsg as Strings; mcolMoney is not
         * combined with maorPayAmount anywhere in this class.
         */
        public static class MallOrderColorEntity {

            private String mallOrderColorNo;
            private String mcolColor;
            private String mcolMoney;
            private String mcolMsg;

            public String getMcolMsg() {
                return mcolMsg;
            }

            public void setMcolMsg(String mcolMsg) {
                this.mcolMsg = mcolMsg;
            }

            public String getMallOrderColorNo() {
                return mallOrderColorNo;
            }

            public void setMallOrderColorNo(String mallOrderColorNo) {
                this.mallOrderColorNo = mallOrderColorNo;
            }

            public String getMcolColor() {
                return mcolColor;
            }

            public void setMcolColor(String mcolColor) {
                this.mcolColor = mcolColor;
            }

            public String getMcolMoney() {
                return mcolMoney;
            }

            public void setMcolMoney(String mcolMoney) {
                this.mcolMoney = mcolMoney;
            }
        }

        /**
         * Four Strings, museLat, museLng, name and phone; an unset field stays null since no
         * setter substitutes a default.
         */
        public static class DelivierBean {
            private String museLat;
            private String museLng;
            private String name;
            private String phone;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMuseLat() {
                return museLat;
            }

            public void setMuseLat(String museLat) {
                this.museLat = museLat;
            }

            public String getMuseLng() {
                return museLng;
            }

            public void setMuseLng(String museLng) {
                this.museLng = museLng;
            }
        }
    }
}
