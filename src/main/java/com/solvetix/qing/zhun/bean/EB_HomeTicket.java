package com.solvetix.qing.zhun.bean;

/**
 * EventBus event: a home ticket of the given type for the given day ("yyyy-MM-dd").
 */
public class EB_HomeTicket {

    public int type;
    public String date;
    public HomeTicketBean homeTicketBean;

    public EB_HomeTicket(int type, String date, HomeTicketBean homeTicketBean) {
        this.type = type;
        this.date = date;
        this.homeTicketBean = homeTicketBean;
    }
}
