/*
 * Stand-in for the fusion game SDK host's order that the game pays.
 */
package com.xhhd.gamesdk.zoo;

public class PayParams {

    private final String orderID;
    private final String productId;
    private final String productName;
    private final String money;
    private final String extension;

    public PayParams(String orderID, String productId, String productName, String money, String extension) {
        this.orderID = orderID;
        this.productId = productId;
        this.productName = productName;
        this.money = money;
        this.extension = extension;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getMoney() {
        return money;
    }

    public String getExtension() {
        return extension;
    }
}
