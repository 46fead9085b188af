/*
 * Holds the order id returned after an order is created.
 */
package mn.ai.libcoremodel.entity;

/**
 * 创建订单返回的订单号
 */
public class OrderNumber {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
