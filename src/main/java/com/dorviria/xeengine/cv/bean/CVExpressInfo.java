/*
 * Mutable holder of five int values for head, left eye, mouth, neck and right eye, each read and
 * written through a plain getter and setter that does no checking.
 */
package com.dorviria.xeengine.cv.bean;

public class CVExpressInfo {
    /**
     * Every field starts at 0 until its setter runs, so 0 can't be told apart from a value that
     * was never set.
     */
    private int head;
    private int leftEye;
    private int mouth;
    private int neck;
    private int rightEye;

    public int getHead() {
        return head;
    }

    public int getLeftEye() {
        return leftEye;
    }

    public int getMouth() {
        return mouth;
    }

    public int getNeck() {
        return neck;
    }

    public int getRightEye() {
        return rightEye;
    }

    public void setHead(int head) {
        this.head = head;
    }

    public void setLeftEye(int leftEye) {
        this.leftEye = leftEye;
    }

    public void setMouth(int mouth) {
        this.mouth = mouth;
    }

    public void setNeck(int neck) {
        this.neck = neck;
    }

    public void setRightEye(int rightEye) {
        this.rightEye = rightEye;
    }
}
