/*
 * Recharge prompt data: an int type code, a countdown value and the list of options.
 */
package com.evtevex.utils.bean;

import java.util.ArrayList;

public class RechargeGuide {


    /**
     * type : 1
     * list : [{"price1":"30","price":"30","title":"试试看吧","typer":"1","title2":"100金币","goldcoin":"500","label":"","describe":"","paynum":"","paylimittime":"30","is2":0,"is3":0,"p1":"0","img":"","is_imgs":0},{"price1":"30","price":"30","title":"试试看吧","typer":"1","title2":"100金币","goldcoin":"500","label":"","describe":"","paynum":"","paylimittime":"30","is2":0,"is3":0,"p1":"0","img":"","is_imgs":0},{"price1":"30","price":"30","title":"试试看吧","typer":"1","title2":"100金币","goldcoin":"500","label":"","describe":"","paynum":"","paylimittime":"30","is2":0,"is3":0,"p1":"0","img":"","is_imgs":0}]
     * countDown : 150
     */

    public int type;
    /**
     * A long value; the sample shows 150, and no unit is stated in the code.
     */
    public long countDown;



    /**
     * Sample entries carry keys such as goldcoin and paylimittime that RechargeBean has no field
     * for, so those values are not kept on the parsed objects.
     */
    public ArrayList<RechargeBean> list;


}
