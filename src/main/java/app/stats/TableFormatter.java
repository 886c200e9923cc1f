/*
 * Lays out a header row and data rows as a fixed-width text table. The constructor sets each
 * column's width to the longest of its header and cells. render pads every cell to that width
 * inside four spaces on each side, drawing a dashed line after the header and after each row. The
 * header row fixes the column count: a row with more cells than headers makes columnWidths.get
 * throw IndexOutOfBoundsException, while a shorter row simply ends early.
 */
package app.stats;

import java.util.ArrayList;

public class TableFormatter {

    private ArrayList<String> headers;
    private ArrayList<Integer> columnWidths;
    private ArrayList<ArrayList<String>> rows;

    public TableFormatter(ArrayList<String> headers, ArrayList<ArrayList<String>> rows) {
        this.headers = headers;

        this.columnWidths = new ArrayList<>();
        for (int i = 0; i < headers.size(); i++) {
            this.columnWidths.add(headers.get(i).length());
        }

        this.rows = rows;
        computeColumnWidths();
    }

    private void computeColumnWidths() {
        for (int i = 0; i < rows.size(); i++) {
            ArrayList<String> list = rows.get(i);
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).length() > columnWidths.get(j)) {
                    columnWidths.set(j, list.get(j).length());
                }
            }
        }
    }

    public String render() {
        StringBuilder sb = new StringBuilder(), aux = new StringBuilder();
        sb.append("\n");
        // 4 spaces of padding on each side of a cell
        String twoSideSpacing = "";
        for (int i = 0; i < 4; ++i) twoSideSpacing += " ";


        for (int i = 0; i < columnWidths.size(); i++) {
            aux.append("|");
            // Width plus 8 covers the four spaces on each side of the cell; a column of width 5
            // gets 13 dashes between its bars.
            for (int j = 0; j < columnWidths.get(i) + 8; j++) {
                aux.append('-');
            }
        }
        String delimitingLine = aux.append("|").toString();
        sb.append(delimitingLine);

        sb.append("\n");
        sb.append("|");
        for (int i = 0; i < headers.size(); i++) {
            sb.append(twoSideSpacing).append(headers.get(i));
            for (int j = 0; j < columnWidths.get(i) - headers.get(i).length(); j++) {
                sb.append(" ");
            }
            sb.append(twoSideSpacing).append("|");
        }

        sb.append("\n").append(delimitingLine).append("\n");
        for (int i = 0; i < rows.size(); i++) {
            ArrayList<String> list = rows.get(i);
            sb.append("|");
            for (int j = 0; j < list.size(); j++) {
                sb.append(twoSideSpacing).append(list.get(j));
                // Example: in a column of width 5, the cell "ab" gets 3 padding spaces here, then
                // 4 more spaces before the bar.
                for (int k = 0; k < columnWidths.get(j) - list.get(j).length(); k++) {
                    sb.append(" ");
                }
                sb.append(twoSideSpacing).append("|");
            }

            sb.append("\n");
            sb.append(delimitingLine).append("\n");
        }
        return sb.toString();
    }


}
