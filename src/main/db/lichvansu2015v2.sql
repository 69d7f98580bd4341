-- Makes src/main/assets/db/lichvansu2015v2.db, the database that CalendarDatabaseHelper copies:
--   rm -f src/main/assets/db/lichvansu2015v2.db
--   sqlite3 src/main/assets/db/lichvansu2015v2.db < src/main/db/lichvansu2015v2.sql
-- A \n inside a note is kept as the two characters; DateDetails turns it into a line break.

-- nt_AmDuong: 0 for a solar date, 1 for a lunar date.
CREATE TABLE tb_Note (nt_Id INTEGER PRIMARY KEY, nt_AmDuong INTEGER, nt_Ngay INTEGER, nt_Thang INTEGER, nt_Note TEXT);
INSERT INTO tb_Note (nt_AmDuong, nt_Ngay, nt_Thang, nt_Note) VALUES
 (0, 1, 1, 'Tết Dương lịch'),
 (0, 3, 2, 'Ngày thành lập Đảng Cộng sản Việt Nam'),
 (0, 8, 3, 'Ngày Quốc tế Phụ nữ'),
 (0, 30, 4, 'Ngày Giải phóng miền Nam\nThống nhất đất nước'),
 (0, 1, 5, 'Ngày Quốc tế Lao động'),
 (0, 1, 6, 'Ngày Quốc tế Thiếu nhi'),
 (0, 2, 9, 'Ngày Quốc khánh'),
 (0, 20, 10, 'Ngày Phụ nữ Việt Nam'),
 (0, 20, 11, 'Ngày Nhà giáo Việt Nam'),
 (0, 22, 12, 'Ngày thành lập Quân đội Nhân dân Việt Nam'),
 (1, 1, 1, 'Tết Nguyên Đán\nMùng một tháng Giêng'),
 (1, 15, 1, 'Tết Nguyên Tiêu (Rằm tháng Giêng)'),
 (1, 10, 3, 'Giỗ Tổ Hùng Vương'),
 (1, 15, 4, 'Lễ Phật Đản'),
 (1, 5, 5, 'Tết Đoan Ngọ'),
 (1, 15, 7, 'Lễ Vu Lan (Rằm tháng Bảy)'),
 (1, 15, 8, 'Tết Trung Thu'),
 (1, 23, 12, 'Ông Công, Ông Táo về trời');

-- qt_Date: (month / 2 + 1) written before the day, as DateDetails builds it.
CREATE TABLE tb_Quotes (qt_Id INTEGER PRIMARY KEY, qt_Date INTEGER, qt_Details TEXT);
INSERT INTO tb_Quotes (qt_Date, qt_Details) VALUES
 (110, 'Mỗi ngày mới là một dịp để bắt đầu lại.'),
 (214, 'Từng bước nhỏ đều đặn sẽ đưa ta đi rất xa.'),
 (325, 'Một lời tử tế sưởi ấm lòng người cả ngày.'),
 (47, 'Học hôm nay để ngày mai vững bước.'),
 (520, 'Sức khỏe là của cải quý nhất.'),
 (611, 'Biết đủ thì lòng thảnh thơi.'),
 (716, 'Cuối năm nhìn lại, đầu năm sẽ vững vàng hơn.');

-- n_SubId: 1 Tử vi 2015, 2 12 cung hoàng đạo 2015, 3 Tử vi trọn đời, 4 12 cung hoàng đạo.
-- n_Photo names a drawable in res/drawable.
CREATE TABLE tb_News (n_Id INTEGER PRIMARY KEY, n_SubId INTEGER, n_Name TEXT, n_Photo TEXT, n_Details TEXT, n_Order INTEGER);
INSERT INTO tb_News (n_Id, n_SubId, n_Name, n_Photo, n_Details, n_Order) VALUES
 (1, 1, 'Năm Ất Mùi 2015', 'news_tuvi2015', '<p>Năm 2015 là năm <b>Ất Mùi</b>, bắt đầu từ Tết Nguyên Đán ngày 19/2/2015.</p><p>Người xưa xem đây là năm của sự hiền hòa và nhẫn nại.</p>', 1),
 (2, 1, 'Tử vi 2015 tuổi Tý', 'news_tuvi2015', '<p>Người tuổi <b>Tý</b> nên chăm lo sức khỏe và giữ gìn các mối quan hệ trong năm 2015.</p>', 3),
 (3, 1, 'Tử vi 2015 tuổi Ngọ', 'news_tuvi2015', '<p>Người tuổi <b>Ngọ</b> có dịp mở rộng công việc, nhưng nên chi tiêu dè dặt.</p>', 2),
 (4, 2, 'Bạch Dương năm 2015', 'news_cunghoangdao2015', '<p><b>Bạch Dương</b> (21/3 - 19/4) bước vào năm 2015 với nhiều dự định mới.</p>', 1),
 (5, 2, 'Kim Ngưu năm 2015', 'news_cunghoangdao2015', '<p><b>Kim Ngưu</b> (20/4 - 20/5) nên kiên trì với mục tiêu đã chọn.</p>', 2),
 (6, 3, 'Tử vi trọn đời tuổi Dần', 'news_tuvitrondoi', '<p>Người tuổi <b>Dần</b> thường mạnh mẽ, thẳng thắn và thích tự lập.</p>', 2),
 (7, 3, 'Tử vi trọn đời tuổi Thìn', 'news_tuvitrondoi', '<p>Người tuổi <b>Thìn</b> thường có chí lớn và làm việc bền bỉ.</p>', 1),
 (8, 4, 'Song Tử', 'news_cunghoangdao', '<p><b>Song Tử</b> (21/5 - 20/6): nhanh nhẹn, ham hiểu biết, thích trò chuyện.</p>', 1),
 (9, 4, 'Cự Giải', 'news_cunghoangdao', '<p><b>Cự Giải</b> (21/6 - 22/7): tình cảm, chu đáo, gắn bó với gia đình.</p>', 2),
 (10, 4, 'Sư Tử', 'news_cunghoangdao', '<p><b>Sư Tử</b> (23/7 - 22/8): tự tin, hào phóng, thích dẫn dắt.</p>', 3);
