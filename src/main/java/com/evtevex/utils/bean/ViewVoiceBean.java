/*
 * Groups a url, a time as both text and a long, an int flag and an auto-play switch.
 */
package com.evtevex.utils.bean;

public class ViewVoiceBean {
  public int is_voice_signature;
  public String url;
  public String time;
  public long timeLong;
  public boolean autoPlay;
}
