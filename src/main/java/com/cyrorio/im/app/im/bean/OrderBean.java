/*
 * Groups ten per-state order tallies, each held in its own small inner class with two int fields,
 * counts and status. The outer bean extends Root and keeps one reference per tally, each with a
 * setter and getter, and nothing links the tallies or checks their values. The ten inner classes
 * share one shape but are separate types, so code handling them has no common type to use and must
 * name each one. Every tally reference starts null, and a new inner instance has counts and status
 * at 0 until set.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

/**
 * Declares no constructor and no methods beyond the accessors, so an OrderBean starts with all ten
 * tally references null.
 */
public class OrderBean extends Root {



    /**
     * init_order : {"counts":10,"status":1}
     * confirm_price_order : {"counts":2,"status":2}
     * intrip_order : {"counts":1,"status":7}
     * done_order : {"counts":2,"status":10}
     * over_order : {"counts":1,"status":60}
     * cancel_order : {"counts":1,"status":31}
     * pick_up_passenger : {"counts":0,"status":30}
     * reserved_order : {"counts":0,"status":3}
     * waiting_for_response : {"counts":0,"status":20}
     * waiting_to_board : {"counts":0,"status":25}
     */

    private Init_order init_order;
    private Confirm_price_order confirm_price_order;
    private Intrip_order intrip_order;
    private Done_order done_order;
    private Over_order over_order;
    private Cancel_order cancel_order;
    private Pick_up_passenger pick_up_passenger;
    private Reserved_order reserved_order;
    private Waiting_for_response waiting_for_response;
    private Waiting_to_board waiting_to_board;


    /**
     * Accessors are grouped alphabetically by field name, not in declaration order. Each setter
     * stores the reference as given, null included.
     */
    public void setCancel_order(Cancel_order cancel_order) {
        this.cancel_order = cancel_order;
    }

    /**
     * Returns null until setCancel_order has run, so callers must check the result before calling
     * getCounts on it.
     */
    public Cancel_order getCancel_order() {
        return cancel_order;
    }

    public void setConfirm_price_order(Confirm_price_order confirm_price_order) {
        this.confirm_price_order = confirm_price_order;
    }

    public Confirm_price_order getConfirm_price_order() {
        return confirm_price_order;
    }

    public void setDone_order(Done_order done_order) {
        this.done_order = done_order;
    }

    public Done_order getDone_order() {
        return done_order;
    }

    public void setInit_order(Init_order init_order) {
        this.init_order = init_order;
    }

    /**
     * Like the other nine getters, returns the stored inner instance itself, so setting counts on
     * the result changes this bean's data.
     */
    public Init_order getInit_order() {
        return init_order;
    }

    public void setIntrip_order(Intrip_order intrip_order) {
        this.intrip_order = intrip_order;
    }

    public Intrip_order getIntrip_order() {
        return intrip_order;
    }

    public void setOver_order(Over_order over_order) {
        this.over_order = over_order;
    }

    public Over_order getOver_order() {
        return over_order;
    }

    public void setPick_up_passenger(Pick_up_passenger pick_up_passenger) {
        this.pick_up_passenger = pick_up_passenger;
    }

    public Pick_up_passenger getPick_up_passenger() {
        return pick_up_passenger;
    }

    public void setReserved_order(Reserved_order reserved_order) {
        this.reserved_order = reserved_order;
    }

    public Reserved_order getReserved_order() {
        return reserved_order;
    }

    public void setWaiting_for_response(Waiting_for_response waiting_for_response) {
        this.waiting_for_response = waiting_for_response;
    }

    public Waiting_for_response getWaiting_for_response() {
        return waiting_for_response;
    }

    public void setWaiting_to_board(Waiting_to_board waiting_to_board) {
        this.waiting_to_board = waiting_to_board;
    }

    public Waiting_to_board getWaiting_to_board() {
        return waiting_to_board;
    }

    /**
     * Non-static inner class, like the other nine: an instance can only be made with an enclosing
     * OrderBean, for example order.new Waiting_to_board(). status has no tie to the value in the
     * sample comment; it holds whatever was last set, or 0 if nothing was.
     */
    public class Waiting_to_board {
        /**
         * counts : 0
         * status : 25
         */

        private int counts;
        private int status;

        /**
         * Accepts any int, negative values included; no range is checked.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        /**
         * Reads 0 both when the count is zero and when it was never set, so the two cases cannot
         * be told apart here.
         */
        public int getCounts() {
            return counts;
        }
    }

    public class Waiting_for_response {
        /**
         * counts : 0
         * status : 20
         */

        private int counts;
        private int status;

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public int getCounts() {
            return counts;
        }
    }

    /**
     * Same two-field layout as the other tallies. Adding a state means adding a new class, field
     * and accessor pair in this pattern, since nothing in the bean loops over the tallies.
     */
    public class Reserved_order {
        /**
         * counts : 0
         * status : 3
         */

        private int counts;
        private int status;

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public int getCounts() {
            return counts;
        }
    }

    public class Pick_up_passenger {
        /**
         * counts : 0
         * status : 30
         */

        private int counts;
        private int status;

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public int getCounts() {
            return counts;
        }
    }

    public class Over_order {
        /**
         * counts : 1
         * status : 60
         */

        private int counts;
        private int status;

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public int getCounts() {
            return counts;
        }
    }

    public class Intrip_order {
        /**
         * counts : 1
         * status : 7
         */

        private int counts;
        private int status;

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public int getCounts() {
            return counts;
        }
    }

    /**
     * The sample figures, counts 10 and status 1, are only an example; the class stores whatever
     * values it is given.
     */
    public class Init_order {
        /**
         * counts : 10
         * status : 1
         */

        private int counts;
        private int status;

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public int getCounts() {
            return counts;
        }
    }

    public class Done_order {
        /**
         * counts : 2
         * status : 10
         */

        private int counts;
        private int status;

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public int getCounts() {
            return counts;
        }
    }

    public class Confirm_price_order {
        /**
         * counts : 2
         * status : 2
         */

        private int counts;
        private int status;

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public int getCounts() {
            return counts;
        }
    }

    /**
     * Holds the same pair as its siblings. Setting status here does not change the status in any
     * other tally, even if two are given the same code.
     */
    public class Cancel_order {
        /**
         * counts : 1
         * status : 31
         */

        private int counts;
        private int status;

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public int getCounts() {
            return counts;
        }
    }

}
