/*
 * Holds one TranslationAdapter row: three asset image names and three texts, where imageN and
 * textN fill ivN and tvN.
 */
package quran.surahmulk;

class VerseEntry {
	public String image1;
	public String image2;
	public String image3;
	public String text1;
	public String text2;
	public String text3;
	
	VerseEntry(String image1, String image2, String image3, String text1, String text2, String text3){
		this.image1 = image1;
		this.image2 = image2;
		this.image3 = image3;
		this.text1 = text1;
		this.text2 = text2;
		this.text3 = text3;
	}
}
