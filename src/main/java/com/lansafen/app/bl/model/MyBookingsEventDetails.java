/*
 * Plain bean for a booking's request, cancellation, payment and service statuses, plus its order
 * and payment ids. It has no serialized-name annotations, so any field-name mapping depends on the
 * fields keeping their current names.
 */
package com.lansafen.app.bl.model;

import java.io.Serializable;

public class MyBookingsEventDetails implements Serializable {
    private String cancellation_status;
    private String request_status;
    private String accept_exp;
    /**
     * Boxed, so it stays null when never set. By contrast, attended is a primitive int and reads 0
     * when never set.
     */
    private Integer expiry;
    private String order_id;
    private String payment_status;
    private String method;
    private String service_status;


    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(String payment_status) {
        this.payment_status = payment_status;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public Integer getExpiry() {
        return expiry;
    }

    public void setExpiry(Integer expiry) {
        this.expiry = expiry;
    }

    public String getAccept_exp() {
        return accept_exp;
    }

    public void setAccept_exp(String accept_exp) {
        this.accept_exp = accept_exp;
    }
    public String getRequest_status() {
        return request_status;
    }

    public void setRequest_status(String request_status) {
        this.request_status = request_status;
    }


    public String getCancellation_status() {
        return cancellation_status;
    }

    public void setCancellation_status(String cancellation_status) {
        this.cancellation_status = cancellation_status;
    }

    /**
     * These fields are declared after the first set of accessors; their position makes no
     * difference to the bean.
     */
    private int attended;
    private String pay_id;
    private String booked_on;
    public int getAttended() {
        return attended;
    }

    public void setAttended(int attended) {
        this.attended = attended;
    }
    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public String getBooked_on() {
        return booked_on;
    }

    public void setBooked_on(String booked_on) {
        this.booked_on = booked_on;
    }

    public String getService_status() {
        return service_status;
    }

    public void setService_status(String service_status) {
        this.service_status = service_status;
    }
}
