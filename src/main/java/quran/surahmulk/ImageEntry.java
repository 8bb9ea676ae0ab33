package quran.surahmulk;

/**
 * One page of six asset image names. FlipImagesAdapter shows image1 to image3 in iv1 to iv3 and
 * image4 to image6 in iv11 to iv33.
 */
class ImageEntry {
	public String image1;
	public String image2;
	public String image3;
	public String image4;
	public String image5;
	public String image6;
	
	ImageEntry(String image1, String image2, String image3, String image4, String image5, String image6){
		this.image1 = image1;
		this.image2 = image2;
		this.image3 = image3;
		this.image4 = image4;
		this.image5 = image5;
		this.image6 = image6;
	}
}
