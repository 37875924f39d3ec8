/*
 * Socket message that adds the sender's user id to the SocketBean fields.
 */
package com.evtevex.utils.bean;

public class BlackBean extends SocketBean{

    public String from_uid;
}
