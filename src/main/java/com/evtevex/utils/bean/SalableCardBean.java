/*
 * Card sale offer: a description string plus the full list of priced options.
 */
package com.evtevex.utils.bean;

import java.util.List;

public class SalableCardBean {

    /**
     * describe : 语音留言卡（有效期）：15元/15天   查看 周\年卡
     * listAll : [{"id":46,"is_default":2,"price":"35","timer":7},{"id":48,"is_default":3,"price":"99","timer":30},{"id":50,"is_default":1,"price":"30","timer":15}]
     */

    public String describe;
    public List<ListAllDTO> listAll;

    /**
     * One option where price is a string while timer and is_default are ints; for example, id 46
     * has price "35" and timer 7.
     */
    public static class ListAllDTO {
        /**
         * id : 46
         * is_default : 2
         * price : 35
         * timer : 7
         */

        public int id;
        public int is_default;
        public String price;
        public int timer;
    }
}
