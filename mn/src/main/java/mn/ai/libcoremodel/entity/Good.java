/*
 * Describes one membership product. price is kept as a String, so it is passed on exactly as
 * received with no numeric parsing here.
 */
package mn.ai.libcoremodel.entity;

/**
 * 会员商品
 */
public class Good {
    private String goodsId;
    private String name;
    private String desc;
    private String price;

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getPrice() {
        return price;
    }
}
