/*
 * Lists the three endpoint names and maps a name string back to its constant.
 */
package net.solbeno.snakk.navigation;

public enum Endpoint {
    RATE("rate"), BROWSE("browse"), SEARCH("search");

    private final String mEndPoint;

    Endpoint(String endPoint) {
        mEndPoint = endPoint;
    }

    public String getEndPoint() {
        return mEndPoint;
    }

    /**
     * Exact, case-sensitive match over all constants; an unknown or null name returns null rather
     * than throwing.
     */
    public static Endpoint findByName(String name) {
        for (Endpoint endPoint : values()) {
            if (endPoint.getEndPoint().equals(name)) {
                return endPoint;
            }
        }

        return null;
    }
}
