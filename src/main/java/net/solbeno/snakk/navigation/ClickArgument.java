/*
 * Holds a clicked item of any type together with its list position and the browse arguments of the
 * screen it came from; all three are fixed at construction.
 */
package net.solbeno.snakk.navigation;

public class ClickArgument<T> {
    protected BrowseArguments mBrowseArguments;
    protected int mPosition;
    protected T mItem;

    public ClickArgument(T item, int position, BrowseArguments browseArguments) {
        mPosition = position;
        mBrowseArguments = browseArguments;
        mItem = item;
    }

    public int getPosition() {
        return mPosition;
    }

    public BrowseArguments getBrowseArguments() {
        return mBrowseArguments;
    }

    public T getItem() {
        return mItem;
    }
}
