/*
 * Serializable general-purpose message that bundles numbered slots of each basic type, plus a
 * Bundle and two Object slots, so one object can carry mixed values between a sender and a
 * receiver. Each slot is read and written on its own through its getter and setter. Slots that are
 * never set keep their defaults: zero for numbers, false for booleans and null for references.
 */
package mn.ai.libcoremodel.bus.event;

import android.os.Bundle;

import java.io.Serializable;

/**
 * 对象传递
 */
public class SingleMessage implements Serializable {
    public SingleMessage() {
        super();
    }

    /**
     * Fills only the three int slots; every other slot keeps its default value.
     */
    public SingleMessage(int in1, int in2, int in3) {
        this.in1 = in1;
        this.in2 = in2;
        this.in3 = in3;
    }

    /**
     * Sets the first int slot and the second string slot and leaves msg1 null, so a reader must
     * call getMsg2, not getMsg1, to get this text.
     */
    public SingleMessage(int in1, String msg2) {
        this.in1 = in1;
        this.msg2 = msg2;
    }

    /**
     * The slots have no fixed meaning, so the sender and the receiver must agree on which numbered
     * slot holds what.
     */
    private Bundle bundle;
    private double db1;
    private double db2;
    private int in1;
    private int in2;
    private int in3;
    private float f1;
    private float f2;
    private String msg1;
    private String msg2;
    private Object obj1;
    private Object obj2;

    private boolean bl1;
    private boolean bl2;

    public Bundle getBundle() {
        return bundle;
    }

    public double getDb1() {
        return db1;
    }

    public double getDb2() {
        return db2;
    }

    public float getF1() {
        return f1;
    }

    public float getF2() {
        return f2;
    }

    public int getIn1() {
        return in1;
    }

    public int getIn2() {
        return in2;
    }

    public int getIn3() {
        return in3;
    }

    public String getMsg1() {
        return msg1;
    }

    public String getMsg2() {
        return msg2;
    }

    public Object getObj1() {
        return obj1;
    }

    public Object getObj2() {
        return obj2;
    }

    public boolean isBl1() {
        return bl1;
    }

    public boolean isBl2() {
        return bl2;
    }

    public void setBl1(boolean bl1) {
        this.bl1 = bl1;
    }

    public void setBl2(boolean bl2) {
        this.bl2 = bl2;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setDb1(double db1) {
        this.db1 = db1;
    }

    public void setDb2(double db2) {
        this.db2 = db2;
    }

    public void setF1(float f1) {
        this.f1 = f1;
    }

    public void setF2(float f2) {
        this.f2 = f2;
    }

    public void setIn1(int in1) {
        this.in1 = in1;
    }

    public void setIn2(int in2) {
        this.in2 = in2;
    }

    public void setIn3(int in3) {
        this.in3 = in3;
    }

    public void setMsg1(String msg1) {
        this.msg1 = msg1;
    }

    public void setMsg2(String msg2) {
        this.msg2 = msg2;
    }

    public void setObj1(Object obj1) {
        this.obj1 = obj1;
    }

    public void setObj2(Object obj2) {
        this.obj2 = obj2;
    }
}
