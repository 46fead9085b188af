/*
 * Groups two nested records read from the user's JSON: an InfoBean of account strings and a
 * VipBean of membership state. SystemStateJudge stores and restores the whole object as JSON.
 */
package mn.ai.libcoremodel.entity;

/**
 * 用户信息与会员信息
 */
public class UserBean {
    /**
     * Null when the JSON has no matching object, so callers must check info and vip before using
     * them.
     */
    private InfoBean info;
    private VipBean vip;

    public InfoBean getInfo() {
        return info;
    }

    public VipBean getVip() {
        return vip;
    }

    public static class InfoBean {
        private String id;
        private String unionid;
        private String nickName;
        private String phone;
        private String inviteCode;

        public String getId() {
            return id;
        }

        public String getUnionid() {
            return unionid;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }

        public String getInviteCode() {
            return inviteCode;
        }
    }

    public static class VipBean {
        private boolean isVip;
        //0 当天 1 月季 2 年度 其他 永久
        private int type;
        private String expireTime;

        public boolean isIsVip() {
            return isVip;
        }

        /**
         * Returns the same field as isIsVip, so the two can never differ.
         */
        public boolean isVip() {
            return isVip;
        }

        public int getType() {
            return type;
        }

        public String getExpireTime() {
            return expireTime;
        }
    }
}
