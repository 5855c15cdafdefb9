// Stand-in for QuickSDK's order entity: keeps what its setters are given.
package com.quicksdk.entity;

public class OrderInfo {
    public String cpOrderID, goodsID, goodsName, goodsDesc, extrasParams;
    public int count;
    public double price, amount;

    public void setCpOrderID(String v) { cpOrderID = v; }
    public void setGoodsID(String v) { goodsID = v; }
    public void setGoodsName(String v) { goodsName = v; }
    public void setGoodsDesc(String v) { goodsDesc = v; }
    public void setCount(int v) { count = v; }
    public void setPrice(double v) { price = v; }
    public void setAmount(double v) { amount = v; }
    public void setExtrasParams(String v) { extrasParams = v; }
}
