/*
 * Holds the outcome of one SQL execution: either a failure flag with an optional reason, or a
 * table of string cells with column names and a row count. Callers read cells by row and column
 * index or name through getResult and its Bool, Int and Double variants. On bad indexes or text
 * that won't parse, these log through Helper.logError and return "", false or 0 rather than
 * throwing. toString renders the table as padded text, and mergeDBResult appends the rows of
 * another result that has the same columns. The stored counts _columnCount and _count bound every
 * index check, so they must not exceed the lengths of the arrays passed in.
 */
package nl.veldadex.kid_149;

import java.lang.reflect.Array;

public class DBResult
{
    // Resultaat van SQL Executie
    private boolean		_executeResult			= false;
    private String		_executeDescription		= "";
    
    // Inforamtie over de kolommen
    private int			_columnCount			= 0;
    /**
     * Placeholder paired with a zero column count, so no index check on a status-only result ever
     * reaches it.
     */
    private String[]	_columnNames			= { "-" };
    
    // Inforamtie over de resultaten (2d-array)
    private int			_count					= 0;
    /**
     * Cells indexed [row][column]; stays null for the two status-only constructors, where _count
     * is 0, so no row loop touches it.
     */
    private String[][]	_results				= null;
    
    private enum _Align { LEFT, MIDDLE, RIGHT }
    
    // ========== Constructors ==========
    public DBResult(boolean executeResult) {
        this._executeResult = executeResult;
    }
    
    public DBResult(boolean executeResult, String executeDescription) {
        this._executeResult = executeResult;
        this._executeDescription = executeDescription;
    }
    
    /**
     * Success result built from query output; columnCount and count bound all later lookups, so
     * they must not exceed columnNames.length, results.length and each row's length.
     */
    public DBResult(String[] columnNames, int columnCount, String[][] results, int count) {
        this._columnCount = columnCount;
        this._columnNames = columnNames;
        this._results = results;
        this._count = count;
        this._executeResult = true;
    }
    
    // ========== Methods ==========
    public boolean getExecuteResult() {
        return this._executeResult;
    }
    
    public String getExecuteDescription() {
        return this._executeDescription;
    }
    
    public void setExecuteDescription(String executeDescription) {
        this._executeDescription = executeDescription;
    }
    
    public int getColumnCount() {
        return this._columnCount;
    }
    
    public String[] getColumnNames() {
        return this._columnNames;
    }
    
    /**
     * Out-of-range positions, negatives included, log an error and yield "" instead of throwing.
     */
    public String getColumnName(int position) {
        String value = "";
        if (position >= 0 && position < this._columnCount) {
            value = this._columnNames[position];
        }
        else {
            Helper.logError("Column index " + position + " is out of bounds!");
        }
        return value;
    }
    
    /**
     * Case-sensitive exact match; with duplicate names the lowest index wins. Returns -1 when the
     * name is absent, which the by-name getters pass on as an out-of-range column.
     */
    public int getColumnPosition(String name) {
        for (int i = 0; i < this._columnCount; i++) {
            if ((this._columnNames[i]).compareTo(name) == 0) {
                return i;
            }
        }
        Helper.logError("Column name '" + name + "' not found!");
        return -1;
    }
    
    public int getCount() {
        return this._count;
    }
    
    public String[][] getResults() {
        return this._results;
    }
    
    /**
     * In range, this returns the stored row array itself, so writes to it change this result. Out
     * of range, it returns a fresh row of columnCount empty strings, so callers can still index
     * it.
     */
    public String[] getResult(int position) {
        String[] value;
        if (position < 0 || position >= this._count) {
            value = new String[this._columnCount];
            for (int i = 0; i < this._columnCount; i++) {
                value[i] = "";
            }
            Helper.logError("Row index " + position + " is out of bounds!");
        }
        else {
            value = this._results[position];
        }
        return value;
    }
    
    public String getResult(int row, int column) {
        String value = "";
        if (row >= 0 && row < this._count && column >= 0 && column < this._columnCount) {
            value = this._results[row][column];
        }
        else {
            Helper.logError("Element index [row=" + row + "][column=" + column + "] is out of bounds!");
        }
        return value;
    }
    
    /**
     * Accepts 1, true, yes and ja as true, and 0, false, no and nee as false, the words ignoring
     * case. Anything else, including "" from a bad index, becomes "unknown", which Boolean.valueOf
     * turns into false without logging a type error.
     */
    public boolean getResultBool(int row, int column) {
        boolean value;
        try {
            String boolStr = getResult(row, column);
            
            if ((boolStr.compareTo("1") == 0)
                    || (boolStr.compareToIgnoreCase("true") == 0)
                    || (boolStr.compareToIgnoreCase("yes") == 0)
                    || (boolStr.compareToIgnoreCase("ja") == 0)) {
                boolStr = "true";
            }
            else if ((boolStr.compareTo("0") == 0)
                    || (boolStr.compareToIgnoreCase("false") == 0)
                    || (boolStr.compareToIgnoreCase("no") == 0)
                    || (boolStr.compareToIgnoreCase("nee") == 0)) {
                boolStr = "false";
            }
            else {
                boolStr = "unknown";
            }
            
            value = Boolean.valueOf(boolStr).booleanValue();
        }
        catch (Throwable thr) {
            Helper.logError("Element [row=" + row + "][column=" + column + "] is not of boolean type!");
            value = false;
        }
        return value;
    }
    
    /**
     * Parses with Integer.valueOf: "42" gives 42, while "4.2" or the "" returned for a bad index
     * throws, and that is caught, logged and returned as 0.
     */
    public int getResultInt(int row, int column) {
        int value;
        try {
            value = Integer.valueOf(getResult(row, column)).intValue();
        }
        catch (Throwable thr) {
            Helper.logError("Element [row=" + row + "][column=" + column + "] is not of integer type!");
            value = 0;
        }
        return value;
    }
    
    public double getResultDouble(int row, int column) {
        double value;
        try {
            value = Double.valueOf(getResult(row, column)).doubleValue();
        }
        catch (Throwable thr) {
            Helper.logError("Element [row=" + row + "][column=" + column + "] is not of double type!");
            value = 0;
        }
        return value;
    }
    
    /**
     * An unknown name gives column -1, which getResult logs as out of bounds and answers with "".
     */
    public String getResult(int row, String columnName) {
        return getResult(row, getColumnPosition(columnName));
    }
    
    public boolean getResultBool(int row, String columnName) {
        return getResultBool(row, getColumnPosition(columnName));
    }
    
    public int getResultInt(int row, String columnName) {
        return getResultInt(row, getColumnPosition(columnName));
    }
    
    public double getResultDouble(int row, String columnName) {
        return getResultDouble(row, getColumnPosition(columnName));
    }
    
    /**
     * A successful result prints as a header, a dash rule and one line per row, with each cell
     * padded to its column's widest entry; a failed result prints a single message.
     */
    public String toString() {
        String value;
        if (this._executeResult) {
            int i, row, column;
            
            // Each column width starts at the name length and grows to the longest cell, e.g. name
            // "id" with cells "7" and "1234" gives width 4.
            int[] maxNameLengths = new int[this._columnCount];
            for (column = 0; column < this._columnCount; column++) {
                maxNameLengths[column] = this._columnNames[column].length();
            }
            for (row = 0; row < this._count; row++) {
                for (column = 0; column < this._columnCount; column++) {
                    if (this._results[row][column].length() > maxNameLengths[column]) {
                        maxNameLengths[column] = this._results[row][column].length();
                    }
                }
            }
            
            // Ends one above the digit count of _count: count 0 gives 1, count 5 gives 2, count 12
            // gives 3, which is always wide enough for every row index from 0 to count-1.
            int rowIndexLength = 1;
            for (int val = this._count; val > 0; rowIndexLength++, val = val / 10) {
            }
            
            value = stringWithWidth("#", rowIndexLength, _Align.RIGHT);
            for (column = 0; column < this._columnCount; column++) {
                value += " | " + stringWithWidth(this._columnNames[column], maxNameLengths[column], _Align.LEFT);
            }
            value += "\n";
            
            // The rule gets one dash per character of the header built so far, its newline
            // included.
            i = value.length();
            for (; i > 0; i--) {
                value += "-";
            }
            value += "\n";
            
            for (row = 0; row < this._count; row++) {
                value += stringWithWidth("" + row, rowIndexLength, _Align.RIGHT);
                for (column = 0; column < this._columnCount; column++) {
                    value += " | " + stringWithWidth(this._results[row][column], maxNameLengths[column], _Align.LEFT);
                }
                value += "\n";
            }
        }
        else {
            value = "Query failed!";
            if (this._executeDescription != "") {
                value += " Reason: " + this._executeDescription;
            }
        }
        
        return value;
    }
    /**
     * Pads with spaces up to length and never truncates longer text. MIDDLE adds a space on the
     * right first, so "ab" at width 5 becomes " ab  ".
     */
    private String stringWithWidth(String value, int length, _Align alignment) {
        if (alignment == _Align.LEFT) {
            for (; value.length() < length; value += " ") {
            }
        }
        else if (alignment == _Align.MIDDLE) {
            while (value.length() < length) {
                value += " ";
                if (value.length() < length) {
                    value = " " + value;
                }
            }
        }
        else if (alignment == _Align.RIGHT) {
            for (; value.length() < length; value = " " + value) {
                ;
            }
        }
        return value;
    }
    
    /**
     * Appends dbResult's rows below this result's rows and returns true. It logs and returns false
     * instead when either side failed, when this result has no columns, or when the column counts
     * or names in order differ.
     */
    public boolean mergeDBResult(DBResult dbResult) {
        boolean retValue = false;
        
        String[][] newResults;
        
        if (this._executeResult && this._columnCount >= 1) {
            if (dbResult == null || !dbResult.getExecuteResult() || dbResult.getColumnCount() != this._columnCount) {
                Helper.logError("Merge failed!");
                return retValue;
            }
            
            for (int i = 0; i < this._columnCount; i++) {
                if (this._columnNames[i].compareTo(dbResult.getColumnName(i)) != 0) {
                    Helper.logError("Merge failed!");
                    return retValue;
                }
            }
            
            // Array.newInstance with these dimensions allocates a full grid with this._count plus
            // dbResult.getCount() rows and columnCount columns, which is then filled column by
            // column.
            int[] dimensions = { this._count + dbResult.getCount(), this._columnCount };
            newResults = (String[][])Array.newInstance(String.class, dimensions);
            for (int column = 0; column < this._columnCount; column++) {
                int row;
                for (row = 0; row < this._count; row++) {
                    newResults[row][column] = this._results[row][column];
                }
                for (row = 0; row < dbResult.getCount(); row++) {
                    // The other rows land at offsets from this._count upward, e.g. 3 existing rows
                    // plus 2 merged rows fill indexes 0-2 and then 3-4.
                    newResults[this._count + row][column] = dbResult.getResult(row, column);
                }
            }
            // Count and array are replaced only after the copy completes, so an early return above
            // leaves this result unchanged.
            this._count += dbResult.getCount();
            this._results = newResults;
            retValue = true;
        }
        else {
            Helper.logError("Merge failed!");
        }
        
        return retValue;
    }
}
