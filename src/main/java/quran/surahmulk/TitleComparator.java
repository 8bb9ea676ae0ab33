/*
 * Orders buildItems' maps by their "title" strings with the default-locale Collator, so sorting
 * follows locale rules rather than char codes.
 */
package quran.surahmulk;

import java.text.Collator;
import java.util.Comparator;
import java.util.Map;

class TitleComparator implements Comparator{
	private final Collator collator = Collator.getInstance();

	public int compareTitles(Map first, Map second){
		return collator.compare(first.get("title"), second.get("title"));
	}
	
	@Override
	public int compare(Object o1, Object o2){
		return compareTitles((Map) o1, (Map) o2);
	}
}
