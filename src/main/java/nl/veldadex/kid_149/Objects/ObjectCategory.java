/*
 * Holds one category record (id, code, name, description and image URL) as read-only fields, and
 * formats it as indented text for inspection.
 */
package nl.veldadex.kid_149.Objects;

public class ObjectCategory {
  protected int _id;
  protected String _code;
  protected String _name;
  protected String _description;
  protected String _imageUrl;

  public ObjectCategory(
    int id
    , String code
    , String name
    , String description
    , String imageUrl) {
    this._id = id;
    this._code = code;
    this._name = name;
    this._description = description;
    this._imageUrl = imageUrl;
  }

  public int getId() { return this._id; }
  public String getCode() { return this._code; }
  public String getName() { return this._name; }
  public String getDescription() { return this._description; }
  public String getImageUrl() { return this._imageUrl; }

  public boolean existImageUrl() {
    // An image URL counts as present only when it is longer than 10 characters, so "" or short
    // placeholders count as absent. A null _imageUrl throws NullPointerException here.
    return (_imageUrl.length() > 10);
  }




  public String toString(String repString, int repCount) {
    String elStr = "";
    for (int i = 0; i < repCount; i++) {
      elStr += repString;
    }
    String str = "";
    str += elStr + "Category :" + "\n";
    str += elStr + "----------" + "\n";
    str += elStr + " - id : " + _id + "\n";
    str += elStr + " - code : " + _code + "\n";
    str += elStr + " - name : " + _name + "\n";
    str += elStr + " - description : " + _description + "\n";
    // Prints N/A whenever existImageUrl rejects the stored URL.
    str += elStr + " - image : " + (existImageUrl() ? _imageUrl : "N/A") + "\n";

    return str;
  }

  @Override
  public String toString() {
    return toString("", 0);
  }

}
