/*
 * Builds an .xls bill file with the jxl library in two steps. writeExcel creates the file with one
 * sheet and a styled header row. exportRecords then reopens that same file, makes a writable copy
 * of it and appends one styled row per record below the header. Both methods use the static fonts
 * and formats that initStyles sets; exportRecords does not call initStyles itself, so it depends
 * on an earlier writeExcel call for cellFormat. Errors are printed rather than thrown, and
 * exportRecords also shows a toast.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

import com.ixronia.mm_dym.common.bean.book.UserHisBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class ExcelExporter {
    //定义单元格样式
    public static WritableCellFormat titleFormat = null;
    /**
     * The fonts and formats are static and shared, and each initStyles call replaces all six of
     * them.
     */
    public static WritableFont titleFont = null;

    public static WritableCellFormat headerFormat = null;
    public static WritableFont headerFont = null;

    public static WritableCellFormat cellFormat = null;
    public static WritableFont cellFont = null;

    /**
     * 设置Excel单元格样式
     */
    public static void initStyles() {
        // If a WriteException occurs partway through, the fields after the failing step keep their
        // previous values, which are null before the first call.
        try {
            // 标题栏的样式
            titleFont = new WritableFont(WritableFont.ARIAL, 14, WritableFont.BOLD);
            titleFont.setColour(Colour.LIGHT_BLUE);
            titleFormat = new WritableCellFormat(titleFont);
            titleFormat.setAlignment(Alignment.CENTRE);
            titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            titleFormat.setBackground(Colour.VERY_LIGHT_YELLOW);

            // 列头的样式
            headerFont = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD);
            headerFormat = new WritableCellFormat(headerFont);
            headerFormat.setAlignment(Alignment.CENTRE);
            headerFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            headerFormat.setBackground(Colour.GRAY_25);

            // 内容单元格样式
            cellFont = new WritableFont(WritableFont.ARIAL, 10);
            cellFormat = new WritableCellFormat(cellFont);
            cellFormat.setAlignment(Alignment.CENTRE);

            cellFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 生成 Excel 文件， 单元格样式初始化，标题栏，列头单独初始，底色和内容已在添加数据时初始化完毕
     */
    public static void writeExcel(String excelName, String[] headData) {
        initStyles();

        WritableWorkbook wwb = null;
        try {
            // excelName is used both as the file path and as the text of the title label.
            File excelFile = new File(excelName);
            if (!excelFile.exists()) {
                excelFile.createNewFile();
            }
            // createWorkbook writes a new workbook to this path, so any earlier content of the
            // file is replaced once write runs.
            wwb = Workbook.createWorkbook(excelFile);

            WritableSheet ws = wwb.createSheet("账单", 0);
            ws.addCell(new Label(0, 0, excelName, titleFormat));

            // Each headData[i] goes into column i of row 0; a null headData throws, and the catch
            // below reports it.
            for (int i = 0; i < headData.length; i++) {
                ws.addCell(new Label(i, 0, headData[i], headerFormat));
            }

            ws.setRowView(0, 340);
            // Nothing reaches the file until write runs; the finally block closes the workbook
            // even when adding a cell failed.
            wwb.write();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (wwb != null) {
                try {
                    wwb.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * 导出账期账单
     *
     * @param dataSource 数据源
     * @param excelName  文件名称
     * @param context    上下文
     */
    public static void exportRecords(List<UserHisBean.DataBean.DaysdataBean> dataSource, String excelName, Context context) {
        // A null or empty list returns at once, without opening the file or showing a toast.
        if (dataSource != null && dataSource.size() > 0) {
            WritableWorkbook wwb = null;
            Workbook rw = null;
            InputStream in = null;
            try {
                // Excel获得文件
                WorkbookSettings wbs = new WorkbookSettings();
                wbs.setEncoding("UTF-8");
                in = new FileInputStream(new File(excelName));
                // 组建一个Workbook对象, 既可以写入数据, 也可以读取数据
                rw = Workbook.getWorkbook(in);
                // The existing file is read into rw, and a writable copy that targets the same
                // path is built from it. This keeps the header row from writeExcel, and the new
                // rows are added below it.
                wwb = Workbook.createWorkbook(new File(excelName), rw);
                WritableSheet ws = wwb.getSheet(0);
                //追加账单内容
                for (int i = 0; i < dataSource.size(); i++) {
                    // Record i goes into sheet row i + 1, below the header in row 0.
                    UserHisBean.DataBean.DaysdataBean cost = dataSource.get(i);

                    // Columns in order: the getF_name value, the signed amount, the direction
                    // label, the getAc_name value, the formatted time and the remark.
                    List row = new ArrayList();
                    row.add(cost.getF_name());
                    // Type "1" is written as an outflow with a leading minus and any other type
                    // with a plus, e.g. money "12.5" becomes "-12.5" or "+12.5".
                    row.add(cost.getType().equals("1") ? "-" + cost.getMoney() : "+" + cost.getMoney());
                    row.add(cost.getType().equals("1") ? "支出" : "收入");
                    row.add(cost.getAc_name());
                    // 时间换算
                    String time = DateUtils.format(Long.parseLong(cost.getCtime()) * 1000, "yyyy-MM-dd HH:mm");
                    // ctime is read as seconds and multiplied by 1000 for milliseconds; a
                    // non-numeric value throws NumberFormatException, which ends the export
                    // through the catch.
                    row.add(time);
                    row.add(cost.getRemark());

                    // 添加进工作簿
                    for (int j = 0; j < row.size(); j++) {
                        // Each entry is cast to String and its length is read, so a null value
                        // from a getter throws and ends the export.
                        ws.addCell(new Label(j, i + 1, (String) row.get(j), cellFormat));
                        // Width follows this cell's text: 4 characters or fewer give length + 8,
                        // e.g. a 2-character label gives 10, and longer text gives length + 5,
                        // e.g. 16 characters gives 21. Each row overwrites the width, so the last
                        // row's text sets the final width.
                        if (((String) row.get(j)).length() <= 4) {
                            ws.setColumnView(j, ((String) row.get(j)).length() + 8); //设置列宽
                        } else {
                            ws.setColumnView(j, ((String) row.get(j)).length() + 5); //设置列宽
                        }
                    }
                    // Each data row gets height 350, slightly taller than the 340 used for the
                    // header row.
                    ws.setRowView(i + 1, 350);
                }

                //写进文档
                wwb.write();
            } catch (Exception e) {
                // Any failure while reading, building or writing stops the loop; the user sees a
                // short toast, and the error is printed and logged.
                Toast.makeText(context, "导出Excel失败", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                LogUtil.log("测试", e.getMessage());
            } finally {

                // Resources close in reverse order of opening: the writable copy, then the source
                // workbook, then the stream. Each one is null-checked because the failure may
                // happen before it was opened.
                if (wwb != null) {
                    try {
                        wwb.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (rw != null) {
                    rw.close();
                }

                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
