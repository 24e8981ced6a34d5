/*
 * Holds a Gson-decoded shipment-cost reply: a base cost, a cost, their currency and a message,
 * each a String with plain accessors.
 */
package com.veldelor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShipmentCostModel {

    /**
     * Both costs are Strings, while ItemList keeps its costs as numbers, so arithmetic needs
     * Double.parseDouble. That call throws NumberFormatException on non-numeric text and
     * NullPointerException on null. This key lacks the underscore in ItemList's
     * base_shipment_cost.
     */
    @SerializedName("base_shipmentcost")
    @Expose
    private String baseShipmentcost;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("shipmentcost")
    @Expose
    private String shipmentcost;

    public String getBaseShipmentcost() {
        return baseShipmentcost;
    }

    public String getCurrency() {
        return currency;
    }

    public String getMessage() {
        return message;
    }

    public String getShipmentcost() {
        return shipmentcost;
    }

    public void setBaseShipmentcost(String baseShipmentcost) {
        this.baseShipmentcost = baseShipmentcost;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShipmentcost(String shipmentcost) {
        this.shipmentcost = shipmentcost;
    }

}
