package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stands in for MagicIndicator's IPagerTitleView: a tab title (a View) told when its page is
 * selected and when another one is.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
