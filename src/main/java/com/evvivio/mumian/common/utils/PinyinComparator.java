/*
 * Orders contacts by a precomputed sort key and fills that key from each contact's pinyin initial
 * and user type. compare reads getSort, so fillData must run on a list before it is sorted with
 * this comparator. Special user types and non-letter initials get keys that start with "#".
 * String.compareTo places these before the plain A–Z keys.
 */
package com.evvivio.mumian.common.utils;

import com.obvetor.base.common.utils.PinyinUtils;
import com.evvivio.mumian.common.bean.http.ContactData;

import java.util.Comparator;
import java.util.List;

/**
 * 姓名排序
 */
public class PinyinComparator implements Comparator<ContactData> {

	/**
	 * Compares with plain String.compareTo, so with type 1 as an example, "#1Z" sorts before "A",
	 * and "A" before "B".
	 */
	@Override
	public int compare(ContactData o1, ContactData o2) {
		//根据排序字段来排序
		return o1.getSort().compareTo(o2.getSort());
	}

	/**
	 * 设置排序字段和分类时的索引
	 */
	public List<ContactData> fillData(List<ContactData> list) {
		// Changes each contact in place and returns the same list.
		for (ContactData friend : list) {
			if (friend.getName() == null) {
				// A null name is replaced on the contact itself, before the pinyin conversion.
				friend.setName("#");
			}
			String pinyin = PinyinUtils.getPingYin(friend.getName());
			// Takes the first character of the pinyin in upper case, e.g. "zhang" gives "Z".
			String sortString = pinyin.substring(0, 1).toUpperCase();//提取首字母
			// Only a single A–Z letter matches here; digits and symbols fall to the else branch.
			if (sortString.matches("[A-Z]")) {//首字母中如果有A-Z，正常排序
				if (friend.getUserType().equalsIgnoreCase("EXCLUSIVE")) {
					// Special types are keyed by "#", then the type, then the initial; type 1 with
					// initial Z gives "#1Z". sortLetters holds the section header text.
					friend.setSort("#" + friend.getType() + sortString.toUpperCase());
					friend.setSortLetters("#专属助理");
				} else if (friend.getUserType().equalsIgnoreCase("CUSTOMERSERVICE")) {
					friend.setSort("#" + friend.getType() + sortString.toUpperCase());
					friend.setSortLetters("#专属客服");
				} else if (friend.getUserType().equalsIgnoreCase("STUDIO")) {
					friend.setSort("#" + friend.getType() + sortString.toUpperCase());
					friend.setSortLetters("#工作室成员");
				} else {
					// Ordinary contacts use the bare letter as both sort key and section.
					friend.setSort(sortString.toUpperCase());
					friend.setSortLetters(sortString.toUpperCase());
				}
			} else {
				if (friend.getUserType().equalsIgnoreCase("EXCLUSIVE")) {
					friend.setSort("#" + friend.getType());
					friend.setSortLetters("#专属助理");
				} else if (friend.getUserType().equalsIgnoreCase("CUSTOMERSERVICE")) {
					friend.setSort("#" + friend.getType() + sortString.toUpperCase());
					friend.setSortLetters("#专属客服");
				} else if (friend.getUserType().equalsIgnoreCase("STUDIO")) {
					friend.setSort("#" + friend.getType());
					friend.setSortLetters("#工作室成员");
				}else {
					// Ordinary contacts whose initial is not a letter all share the key "#3" and
					// the section "#".
					friend.setSort("#3");//其他特殊符号则排在后面
					friend.setSortLetters("#");
				}
			}
		}
		return list;

	}
}
