package com.solvetix.qing.zhun.bean;

import java.io.Serializable;

/**
 * The payload of an EB_HomeTicket event; its callers send it empty.
 */
public class HomeTicketBean implements Serializable {
}
