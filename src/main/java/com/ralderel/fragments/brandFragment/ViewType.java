package com.ralderel.fragments.brandFragment;

/**
 * One entry of BrandAdapter's position map: the index into the brands list for a brand row, or
 * into the locations list for a location row, together with the row's view type.
 */
public class ViewType {

    private final int dataIndex;
    private final int type;

    public ViewType(int dataIndex, int type) {
        this.dataIndex = dataIndex;
        this.type = type;
    }

    public int getDataIndex() {
        return dataIndex;
    }

    public int getType() {
        return type;
    }
}
