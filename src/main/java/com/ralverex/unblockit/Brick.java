/*
 * Models one brick parsed from a short code string: grid cell, span along one axis and a green
 * flag, plus limits and margins (maxIn, maxOut, inMargin, outMargin) that parseBrick leaves at
 * zero for other code to set.
 */
package com.ralverex.unblockit;

public class Brick {

    private String string;

    private int x, y, colSpan = 1, rowSpan = 1;

    private boolean green;

    private float maxIn, maxOut;

    private int inMargin, outMargin;

    private Brick() {
    }

    /**
     * Code layout: char 0 is x and char 1 is y, each a single digit, and char 3 picks the axis.
     * Example: "0221" has char 3 '1', so char 2 '2' gives colSpan 2 at x=0, y=2, while "1413"
     * gives rowSpan 3. Fewer than four chars throws ArrayIndexOutOfBoundsException, and a
     * non-digit x or y throws NumberFormatException.
     */
    public static Brick parseBrick (String strBrick) {

        Brick brick = new Brick ();
        brick.setString(strBrick);

        char[] cells = strBrick.toCharArray();

        brick.setX(Integer.parseInt(cells[0] + ""));
        brick.setY(Integer.parseInt(cells[1] + ""));

        // Span digits other than 1, 2 or 3 leave both spans at 1.
        switch (cells[3]) {
            case '1':
                switch (cells[2]) {
                    case '1':
                        break;

                    case '2':
                        brick.setColSpan(2);
                        break;

                    case '3':
                        brick.setColSpan(3);
                        break;
                }
                break;

            default:
                switch (cells[3]) {
                    case '1':
                        break;

                    case '2':
                        brick.setRowSpan(2);
                        break;

                    case '3':
                        brick.setRowSpan(3);
                        break;
                }
                break;
        }

        // Any character after the fourth marks the brick green, whatever it is.
        if (cells.length>4) brick.setGreen(true);

        return brick;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getColSpan() {
        return colSpan;
    }

    public void setColSpan(int colSpan) {
        this.colSpan = colSpan;
    }

    public int getRowSpan() {
        return rowSpan;
    }

    public void setRowSpan(int rowSpan) {
        this.rowSpan = rowSpan;
    }

    /**
     * A brick with colSpan 1 counts as Vertical, including a 1x1 brick.
     */
    public Direction getDirection() {
        return colSpan == 1 ? Direction.Vertical : Direction.Horizontal;
    }

    public boolean isGreen() {
        return green;
    }

    public void setGreen(boolean green) {
        this.green = green;
    }

    public String getString() {
        return string;
    }

    private void setString(String string) {
        this.string = string;
    }

    public float getMaxIn() {
        return maxIn;
    }

    public void setMaxIn(float maxIn) {
        this.maxIn = maxIn;
    }

    public float getMaxOut() {
        return maxOut;
    }

    public void setMaxOut(float maxOut) {
        this.maxOut = maxOut;
    }

    public int getInMargin() {
        return inMargin;
    }

    public void setInMargin(int inMargin) {
        this.inMargin = inMargin;
    }

    public int getOutMargin() {
        return outMargin;
    }

    public void setOutMargin(int outMargin) {
        this.outMargin = outMargin;
    }

}
